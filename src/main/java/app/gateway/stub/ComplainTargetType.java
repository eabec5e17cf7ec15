/*
 * Lists the complaint target kinds as protobuf lite enum values and converts between constants and
 * their numbers.
 */
package app.gateway.stub;

public enum ComplainTargetType implements com.google.protobuf.Internal.EnumLite {
  CTTE_UN(0),
  CTTE_PROJECT(1),
  CTTE_ORG(2),
  CTTE_USER(3),
  /**
   * -1 is not a case in forNumber, so number lookup never yields this constant.
   */
  UNRECOGNIZED(-1),
  ;

  public static final int CTTE_UN_VALUE = 0;
  public static final int CTTE_PROJECT_VALUE = 1;
  public static final int CTTE_ORG_VALUE = 2;
  public static final int CTTE_USER_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    // Returns the constructor argument, e.g. 2 for CTTE_ORG and -1 for UNRECOGNIZED.
    return value;
  }

  @java.lang.Deprecated
  public static ComplainTargetType valueOf(int value) {
    return forNumber(value);
  }

  public static ComplainTargetType forNumber(int value) {
    switch (value) {
      case 0: return CTTE_UN;
      case 1: return CTTE_PROJECT;
      case 2: return CTTE_ORG;
      case 3: return CTTE_USER;
      // Any other number, such as 4 or -1, gives null, which callers must handle.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<ComplainTargetType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Protobuf lite looks values up through this map; it delegates to forNumber and so also returns
   * null for unknown numbers.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      ComplainTargetType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<ComplainTargetType>() {
          @java.lang.Override
          public ComplainTargetType findValueByNumber(int number) {
            return ComplainTargetType.forNumber(number);
          }
        };

  private final int value;

  private ComplainTargetType(int value) {
    this.value = value;
  }

}
