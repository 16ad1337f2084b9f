package com.cylalix.oma.psam;

/**
 * ic 卡错误
 */
public interface ICCardError extends BaseError
{

}
