/*
 * Integer codes for card interface type and for PBOC flow kind; the two groups both use value 1.
 */
package com.cylalix.smartpos.tysmartposapi.emv;

public class EMVConstrants {

    public static final int CONTACT = 0;
    
    public static final int CONTACTLESS = 1;
    
    public static final int SIMPLE_PBOC = 2;
    
    public static final int STANDARD_PBOC = 1;
    
    public static final int QUICK_PBOC = 3;
    
}
