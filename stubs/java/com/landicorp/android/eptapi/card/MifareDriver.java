package com.landicorp.android.eptapi.card;

/**
 * Stand-in for the Landi driver of a Mifare (memory) card; the stand-in field holds only CPU cards,
 * so it is never handed out.
 */
public class MifareDriver extends RFDriver {
}
