package com.fenleren.webviewjsbridge.entity;

/**
 * Reply handed to the page as JSON: Code 0 is success, Message explains a failure, and Data holds
 * the payload as a JSON string.
 */
public class ResponseForJs {
    public int Code = 0;
    public String Message;
    public String Data;
}
