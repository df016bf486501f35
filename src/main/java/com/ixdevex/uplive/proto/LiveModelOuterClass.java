/*
 * Defines the protobuf enum LiveModel, with seven numbered values plus UNRECOGNIZED, and the file
 * descriptor that describes it. The static block builds the descriptor when the class loads, and
 * LiveModel.getDescriptor takes the first enum type from it. forNumber turns wire numbers into
 * constants, and the internal value map delegates to it.
 */
package com.ixdevex.uplive.proto;

public final class LiveModelOuterClass {
  private LiveModelOuterClass() {}
  /**
   * Widens the argument to the lite overload, which has an empty body, so neither overload changes
   * the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf enum {@code LiveModel}
   */
  public enum LiveModel
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>LIVE = 0;</code>
     */
    LIVE(0),
    /**
     * <code>MAKEFRIEND = 1;</code>
     */
    MAKEFRIEND(1),
    /**
     * <code>GAMELIVE = 2;</code>
     */
    GAMELIVE(2),
    /**
     * <code>PERMANENTLIVE = 3;</code>
     */
    PERMANENTLIVE(3),
    /**
     * <code>OBSPUSH = 4;</code>
     */
    OBSPUSH(4),
    /**
     * <code>LIVE_HOUSE = 5;</code>
     */
    LIVE_HOUSE(5),
    /**
     * <code>GAME_ROOM = 6;</code>
     */
    GAME_ROOM(6),
    /**
     * Stands for numbers not listed here and holds -1. getNumber and getValueDescriptor throw for
     * it rather than return -1 or look up a descriptor at its ordinal.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>LIVE = 0;</code>
     */
    public static final int LIVE_VALUE = 0;
    /**
     * <code>MAKEFRIEND = 1;</code>
     */
    public static final int MAKEFRIEND_VALUE = 1;
    /**
     * <code>GAMELIVE = 2;</code>
     */
    public static final int GAMELIVE_VALUE = 2;
    /**
     * <code>PERMANENTLIVE = 3;</code>
     */
    public static final int PERMANENTLIVE_VALUE = 3;
    /**
     * <code>OBSPUSH = 4;</code>
     */
    public static final int OBSPUSH_VALUE = 4;
    /**
     * <code>LIVE_HOUSE = 5;</code>
     */
    public static final int LIVE_HOUSE_VALUE = 5;
    /**
     * <code>GAME_ROOM = 6;</code>
     */
    public static final int GAME_ROOM_VALUE = 6;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static LiveModel valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null, not UNRECOGNIZED, for any number outside 0 to 6. For example, forNumber(4)
     * gives OBSPUSH and forNumber(7) gives null.
     */
    public static LiveModel forNumber(int value) {
      switch (value) {
        case 0: return LIVE;
        case 1: return MAKEFRIEND;
        case 2: return GAMELIVE;
        case 3: return PERMANENTLIVE;
        case 4: return OBSPUSH;
        case 5: return LIVE_HOUSE;
        case 6: return GAME_ROOM;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<LiveModel>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets protobuf runtime code look up constants by number, with the same null result as
     * forNumber for unknown numbers.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        LiveModel> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<LiveModel>() {
            @Override
            public LiveModel findValueByNumber(int number) {
              return LiveModel.forNumber(number);
            }
          };

    @Override
    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Indexes descriptor values by ordinal, which relies on the constants being declared in
      // descriptor order, from LIVE at 0 to GAME_ROOM at 6.
      return getDescriptor().getValues().get(ordinal());
    }
    @Override
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return com.ixdevex.uplive.proto.LiveModelOuterClass.getDescriptor()
          .getEnumTypes().get(0);
    }

    /**
     * Cached once, because values() returns a new array on each call.
     */
    private static final LiveModel[] VALUES = values();

    public static LiveModel valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 maps to UNRECOGNIZED, and any other index selects the constant at that
      // position, so index 2 gives GAMELIVE.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private LiveModel(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:LiveModel)
  }


  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Built once at class load from serialized descriptor data with no dependency descriptors.
    descriptor
        = com.google.protobuf.Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(new java.lang.String[]{
                "\n" +
                        "\017LiveModel.proto*r\n" +
                        "\tLiveModel\022\010\n" +
                        "\004LIVE\020\000\022\016\n" +
                        "\nMAKEFRIEND\020\001\022\f\n" +
                        "\010GAMELIVE\020\002\022\021\n" +
                        "\rPERMANENTLIVE\020\003\022\013\n" +
                        "\007OBSPUSH\020\004\022\016\n" +
                        "\n" +
                        "LIVE_HOUSE\020\005\022\r\n" +
                        "\tGAME_ROOM\020\006B\032\n" +
                        "\030com.ixdevex.uplive.protob\006proto3"
        }, new com.google.protobuf.Descriptors.FileDescriptor[]{
        });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
