/*
 * Defines the two result codes shared by this package's operations.
 */
package com.cylalix.oma.psam;

public interface BaseError 
{
    /**
     * 操作成功
     */
    public static final int SUCCESS = 0;
    /**
     * 操作失败
     */
    public static final int FAIL = 255;
}
