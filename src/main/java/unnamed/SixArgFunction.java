package unnamed;

public interface SixArgFunction<T1, T2, T3, T4, T5, T6, R> {

  @Nullability
  R apply(
      @Nullability T1 t1,
      @Nullability T2 t2,
      @Nullability T3 t3,
      @Nullability T4 t4,
      @Nullability T5 t5,
      @Nullability T6 t6) throws Exception;

}
