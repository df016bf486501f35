/*
 * Adds fifteen public long fields, 15 × 8 = 120 bytes, to BoundedBase and passes capacity to its
 * constructor unchanged.
 */
package unnamed;

public abstract class StatsBase<E> extends BoundedBase<E> {

  public long pad00;
  public long pad01;
  public long pad02;
  public long pad03;
  public long pad04;
  public long pad05;
  public long pad06;
  public long pad07;
  public long pad08;
  public long pad09;
  public long pad10;
  public long pad11;
  public long pad12;
  public long pad13;
  public long pad14;

  public StatsBase(int capacity) {
    super(capacity);
  }
}
