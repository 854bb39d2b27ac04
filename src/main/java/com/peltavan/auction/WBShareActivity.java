package com.peltavan.auction;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * @ Description: 新浪微博分享回调
 */

public class WBShareActivity extends WBShareCallBackActivity {

}
