package com.landicorp.android.eptapi.card;

/**
 * Stand-in for the Landi terminal API's driver of an activated contactless card.
 */
public abstract class RFDriver {
}
