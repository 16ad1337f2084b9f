/*
 * An empty subclass of JPush's JCommonService that adds no behavior.
 */
package com.tortania.pay.jpush;

import cn.jpush.android.service.JCommonService;

public final class JPushService extends JCommonService {
}
