/*
 * Integer codes for events posted through EventBus. An EventCode wraps one code in an
 * EventMessage, and BaseFragment.onEventMainThread passes only EventCode instances to a subclass's
 * onEvent. The constants are declared out of numeric order and the numbers alone carry no meaning
 * here. A new code must not reuse a value already declared, or subscribers cannot tell the two
 * events apart.
 */
package com.prirara.zixun.base;

/**
 * <p>
 * EventBus 事件码
 */
public class EventCode extends EventMessage {

    public static final int EVENT_1027 = 1027;
    public static final int EVENT_1028 = 1028;
    public static final int EVENT_1029 = 1029;
    public static final int EVENT_1030 = 1030;
    public static final int EVENT_1031 = 1031;
    public static final int EVENT_1032 = 1032;
    public static final int EVENT_1034 = 1034;
    /**
     * Same value as EVENT_1034, so the two names identify one event and a receiver cannot tell
     * which name the sender used.
     */
    public static final int EVENT_1034_ALIAS = EVENT_1034;
    public static final int EVENT_1035 = 1035;
    public static final int EVENT_1036 = 1036;
    public static final int EVENT_1037 = 1037;
    public static final int EVENT_1038 = 1038;
    public static final int EVENT_1039 = 1039;
    public static final int EVENT_1040 = 1040;
    public static final int EVENT_1041 = 1041;
    public static final int EVENT_1042 = 1042;
    public static final int EVENT_1043 = 1043;
    public static final int EVENT_1044 = 1044;
    public static final int EVENT_1045 = 1045;

    public static final int EVENT_1046 = 1046;
    public static final int EVENT_1047 = 1047;
    public static final int EVENT_1048 = 1048;
    public static final int EVENT_1049 = 1049;
    public static final int EVENT_1050 = 1050;
    public static final int EVENT_1051 = 1051;
    public static final int EVENT_1052 = 1052;
    /**
     * Declared among the 105x codes but numbered 1001, the lowest value in the class.
     */
    public final static int EVENT_1001 = 1001;

    public static final int EVENT_1053 = 1053;

    public static final int EVENT_1054 = 1054;
    public static final int EVENT_1055 = 1055;
    public static final int EVENT_1056 = 1056;

    public static final int EVENT_1058 = 1058;

    public static final int EVENT_1057 = 1057;
    public static final int EVENT_1059 = 1059;
    public static final int EVENT_1060 = 1060;

    public static final int EVENT_1061 = 1061;
    public static final int EVENT_1062 = 1062;

    public static final int EVENT_1063 = 1063;
    public static final int EVENT_1064 = 1064;


    /**
     * A mutable static field rather than a constant, so one value is shared across the whole
     * process instead of being held per event.
     */
    public static int sequence = 0;

    /**
     * Like sequence, a single process-wide value that any code can change.
     */
    public static int pendingCount = 0;

    public static final int EVENT_1002 = 1002;
    public static final int EVENT_1003 = 1003;
    public static final int EVENT_1004 = 1004;
    public static final int EVENT_1005 = 1005;
    public static final int EVENT_1006 = 1006;
    public static final int EVENT_1007 = 1007;
    public static final int EVENT_1008 = 1008;
    public static final int EVENT_1009 = 1009;
    public static final int EVENT_1010 = 1010;
    public static final int EVENT_1011 = 1011;
    public static final int EVENT_1012 = 1012;
    public static final int EVENT_1013 = 1013;
    public static final int EVENT_1014 = 1014;
    public static final int EVENT_1015 = 1015;
    public static final int EVENT_1016 = 1016;
    public static final int EVENT_1017 = 1017;
    public static final int EVENT_1018 = 1018;
    public static final int EVENT_1019 = 1019;
    public static final int EVENT_1020 = 1020;
    public static final int EVENT_1021 = 1021;
    public static final int EVENT_1022 = 1022;
    public static final int EVENT_1023 = 1023;
    public static final int EVENT_1024 = 1024;
    public static final int EVENT_1025 = 1025;
    public static final int EVENT_1026 = 1026;

    /**
     * Hands the code to the EventMessage constructor.
     */
    public EventCode(int code) {
        super(code);
    }


}
