/*
 * Two shared constants of a boolean supplier type: the get of TRUE returns true on every call, and
 * the get of FALSE returns false.
 */
package unnamed;

/**
 * 表示布尔值的类，只能获取表示布尔不变。
 */
public interface ConstantBoolean extends BoolSupplier {

  /**
   * 表示恒为真
   */
  ConstantBoolean TRUE = new ConstantBoolean() {
    @Override
    public boolean get() {
      return true;
    }
  };

  /**
   * 表示恒为假
   */
  ConstantBoolean FALSE = new ConstantBoolean() {
    @Override
    public boolean get() {
      return false;
    }
  };

  @Override
  boolean get();

}
