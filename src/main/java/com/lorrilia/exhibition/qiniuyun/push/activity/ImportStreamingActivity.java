package com.lorrilia.exhibition.qiniuyun.push.activity;

/**
 * 导入直播推流 (MyLiveActivity 的推流入口之一): 推流流程与 StreamingByCameraActivity 相同
 */
public class ImportStreamingActivity extends StreamingByCameraActivity {
}
