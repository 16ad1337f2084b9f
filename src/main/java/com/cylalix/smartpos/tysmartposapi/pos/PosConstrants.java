package com.cylalix.smartpos.tysmartposapi.pos;

public class PosConstrants {

    public static final int CUSTOM_DATA_FIRST = 0;
    public static final int CUSTOM_DATA_SECOND = 1;

    /**
     *   关闭状态栏的方式，如要关闭状态栏多个方式，可用或连接
     */
    public static final int DISABLE_NONE = 0;  // 不关闭任何键
    public static final int STATUS_BAR_DISABLE_HOME = 0x00200000;
    public static final int STATUS_BAR_DISABLE_BACK = 0x00400000;
    public static final int STATUS_BAR_DISABLE_RECENT = 0x01000000;

    /*
     * 控制日志输出的级别静态变量
     * constants
     */
    /** debug level down to verbose. */
    public static final int VERBOSE = 1 ;
    /** debug level down to debug. */
    public static final int DEBUG = 2;
    /** debug level down to info. */
    public static final int INFO = 3;
    /** debug level down to warning. */
    public static final int WARN = 4;
    /** debug level down to error. */
    public static final int ERROR = 5;
    /** debug nothing. */
    public static final int NOTHING = 6;

}
