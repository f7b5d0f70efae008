/*
 * Extends the Unity player activity so the game can call into Java for single payments,
 * interstitial, banner and rewarded-video ads, and game exit, and it reports results back to Unity
 * objects through UnitySendMessage. onCreate stores the activity in static fields and creates the
 * ad maps, so every other method depends on it having run first, including the static helpers and
 * the static listeners. Each ad object is kept in a map under the key 1 and is destroyed before it
 * is replaced. Listener callbacks update shared state such as hasVideo. Payment details come from
 * three parallel arrays indexed by goods id minus 1.
 */
package com.raldezo.tcxmh.nearme.gamecenter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;
import com.nearme.game.sdk.common.util.AppUtil;
import com.oppo.mobad.api.ad.BannerAd;
import com.oppo.mobad.api.ad.InterstitialAd;
import com.oppo.mobad.api.ad.RewardVideoAd;
import com.oppo.mobad.api.listener.IBannerAdListener;
import com.oppo.mobad.api.listener.IInterstitialAdListener;
import com.oppo.mobad.api.listener.IRewardVideoAdListener;
import com.oppo.mobad.api.params.RewardVideoAdParams;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang3.StringUtils;

public class MainActivity extends UnityPlayerActivity{

    /**
     * Static so that the static helpers and static listeners can reach the activity; it is null
     * until onCreate runs.
     */
    public static Activity mActivity = null;
    public static Context mContext =null;
    /**
     * Stays 1, so showInters reads the same map key it has just checked.
     */
    private static int interstitialAdShowIndex = 1;
    /**
     * Stays 1, matching the only key initRewardVideoAdByIndex ever fills.
     */
    private static int rewardVideoAdShowIndex = 1;
    /**
     * Set by showVideo and read by onReward to choose the Unity object that receives the reward
     * message.
     */
    public static String videoType;

    private static final int COMPLETED = 0;
    public static int getCoinTimes=0;
    /**
     * Last goods id requested. doPay and its payment callbacks read this shared value rather than
     * a captured one, so a new StartPay before a callback arrives changes what that callback
     * reports.
     */
    public static int mPayId = 1;
    /**
     * Coins per goods id, at index id minus 1. Entries line up with mPayBillingInfo and
     * mPayMoneyInfo, and all three arrays must keep the same length.
     */
    private static int[] mUMPayBillingInfo = {100, 588, 1288, 4288, 7388, 18888, 1288};

    @Override
    @SuppressLint("UseSparseArrays")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // 初始化对应的广告类列表
        mInterstitialAdMaps = new HashMap<Integer, InterstitialAd>();
        mRewardVideoAdMaps = new HashMap<Integer, RewardVideoAd>();

        // Umeng logging is switched off and the game agent is initialized here, pairing with the
        // session calls in onResume and onPause.
        UMConfigure.setLogEnabled(false);
        UMGameAgent.init(mContext);
    }
    /*
    *开始充值
    * */
    public void StartPay(int goodsId) {
        // Ids of zero or below are ignored. Ids above 7 would index past the end of the price
        // tables in doPay.
        if (goodsId > 0) {
            mPayId = goodsId;
            doPay(mPayId);
        }
    }

    private void doPay(final int goodsId) {
        // The payment request runs on the UI thread, whichever thread StartPay was called from.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // Example: for mPayId 3 the price is 10, so amount is 1000, the description reads
                // 10元充值1288金币 and the name is 充值1288金币.
                int amount = mPayMoneyInfo[mPayId-1]*100;
                // The order id is the current time in milliseconds plus a random value from 0 to
                // 999, converted to a string.
                PayInfo payInfo = new PayInfo((System.currentTimeMillis() + new Random().nextInt(1000))+"","自定义字段", amount);
                payInfo.setProductDesc(mPayMoneyInfo[mPayId-1] + "元充值"+mUMPayBillingInfo[mPayId-1]+"金币");
                payInfo.setProductName(mPayBillingInfo[mPayId-1]);// 产品名称
                GameCenterSDK.getInstance().doSinglePay(mContext, payInfo, new SinglePayCallback(){

                    @Override
                    public void onSuccess(String resultMsg) {
                        DebugUtil.toast(mActivity, "支付成功");
                        // Calls BuySuccess on the Unity object Game, passing the goods id as text.
                        UnityPlayer.UnitySendMessage("Game", "BuySuccess", String.valueOf(mPayId));
                        int billingYuan = mPayMoneyInfo[mPayId-1];
                        int amount = mUMPayBillingInfo[mPayId-1];
                        // Reports the yuan price and the coin count of the same goods id to Umeng;
                        // for id 3 these are 10 and 1288.
                        UMGameAgent.pay(billingYuan, amount, 9);
                    }
                    @Override
                    public void onFailure(String resultMsg, int resultCode) {
                        // Any result code other than 1004 shows the retry message instead.
                        if(1004 != resultCode)//判断是否是由于用户取消支付导致结果返回
                        {
                            Toast.makeText(mActivity, "支付失败，请稍候重试！", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(mActivity, "取消支付", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCallCarrierPay(PayInfo payInfo, boolean bySelectSMSPay)
                    {
                        DebugUtil.toast(mActivity, "运营商支付");
                    }
                });
            }
        });
    }
    /**
     * Shows the interstitial after a 300 millisecond delay. The timer task posts showInters to the
     * UI thread and then cancels itself, so it runs once. The cast requires mActivity to hold this
     * activity, which onCreate sets.
     */
    public static void GameAD(int ADshowIndex) {
        new Timer().schedule(new TimerTask(){
            @Override
            public void run() {
                mActivity.runOnUiThread(() -> ((MainActivity) mActivity).showInters());
                cancel();
            }
        },300);
    }
    /*游戏预加载*/
    public void GameADprestrain()
    {
        // Preloading fills the interstitial and video entries at key 1, so later GameAD and
        // showVideo calls have an ad to show; it then attaches the bottom banner.
        preLoadInters();
        preLoadVideo();
        // 初始化banner广告
        BannerBottom();//下方banner
    }
    /************************插屏***************************/

    private static Map<Integer, InterstitialAd> mInterstitialAdMaps;
    /**
     * Always targets the single settlement placement, and each call replaces the previous
     * interstitial.
     */
    private void preLoadInters() {
        initInterstitialAdByIndex(Constants.INTERSTITIAL_SETTLEMENT_NORMAL);
    }
    /**
     * Shared by every interstitial that initInterstitialAdByIndex creates.
     */
    private IInterstitialAdListener mInterstitialAdListener = new IInterstitialAdListener(){
        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdClose() {
        }
        @Override
        public void onAdFailed(String msg) {
            // Each failure immediately starts a new load that replaces the map entry, with no
            // delay and no limit on retries.
            preLoadInters();
        }
        @Override
        public void onAdReady() {
            DebugUtil.i("IInterstitialAdListener","onAdReady");
        }
        @Override
        public void onAdClick() {
        }
    };
    /**
     * Only checks that an interstitial object exists at key 1; whether it has finished loading is
     * left to the SDK's showAd. With no entry, nothing happens.
     */
    private void showInters() {
        //首先判断该界面是否已经创建及新建的广告是否已经加载完毕
        if (mInterstitialAdMaps.containsKey(1)) {
            if (mInterstitialAdMaps.get(1) != null) {
                mInterstitialAdMaps.get(interstitialAdShowIndex).showAd();
                return;
            }
        }
    }

    /**
     * Keeps a single interstitial under key 1. It destroys the old one first, then creates a new
     * one, attaches the shared listener and loads it. The listener is set before loadAd so the
     * load results reach it.
     */
    private void initInterstitialAdByIndex(String interstitialId) {
        //为了防止未加载完成就调用了展示广告，给每个广告类根据索引做了映射
        if (mInterstitialAdMaps.get(1) != null) {
            mInterstitialAdMaps.get(1).destroyAd();
        }
        mInterstitialAdMaps.put(1, new InterstitialAd(mActivity, interstitialId));
        mInterstitialAdMaps.get(1).setAdListener(mInterstitialAdListener);
        //加载广告
        mInterstitialAdMaps.get(1).loadAd();
    }
    /************************插屏***************************/

    static InterstitialAd mInterstitialAdLogout;
    /**
     * Drives the exit interstitial. Once the ad loads it is shown, and showing it triggers logout
     * one second later. A load failure calls logout at once, so a failed ad still leads to exit.
     */
    private static IInterstitialAdListener mInterstitialAdListenerLogout=new IInterstitialAdListener() {
        @Override
        public void onAdShow() {
            DebugUtil.i("IInterstitialAdListener","onAdShow");
            DebugUtil.toast(mActivity, "退出插屏广告位被曝光");
            // The task cancels itself after calling logout, so it fires only once.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run(){
                    logout();
                    cancel();

                }
            }, 1000);
        }

        @Override
        public void onAdClose() {
            DebugUtil.i("IInterstitialAdListener","onAdClose");
            DebugUtil.toast(mActivity, "退出插屏广告位被关闭");
        }

        @Override
        public void onAdFailed(String errMsg) {
            DebugUtil.i("IInterstitialAdListener","onAdFailed:errMsg="+(errMsg==null?"":errMsg));
            DebugUtil.toast(mActivity, "退出插屏广告位出错："+errMsg);
            logout();
        }

        @Override
        public void onAdReady() {
            DebugUtil.i("IInterstitialAdListener","onAdReady");
            DebugUtil.toast(mActivity, "退出插屏广告位已加载完毕");
            if (mInterstitialAdLogout != null){
                mInterstitialAdLogout.showAd();
            }
        }
        @Override
        public void onAdClick() {
            DebugUtil.i("IInterstitialAdListener","onAdClick");
            DebugUtil.toast(mActivity, "退出插屏广告位被点击");
        }

    };

    /************************banner***************************/
    private View adView;
    private RelativeLayout.LayoutParams layoutParams;
    private BannerAd mBannerAd;
    private static RelativeLayout mBannerBottomContainer;
    private static RelativeLayout mBannerTopContainer;
    /**
     * Creates a new container for the requested edge, treating any gravity other than TOP as
     * BOTTOM, and attaches it to the window's decor root. The container field is replaced on every
     * call, so earlier containers stay attached, although closeBannerAD empties them.
     */
    private void addBannerViewToContentView(Context context, int gravity) {
        if (gravity == Gravity.TOP) {
            mBannerTopContainer = new RelativeLayout(context);
        } else if (gravity == Gravity.BOTTOM) {
            mBannerBottomContainer = new RelativeLayout(context);
        } else {
            mBannerBottomContainer = new RelativeLayout(context);
        }
        ViewGroup rootView = (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        final FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Example: Gravity.BOTTOM places the wrap-content container at the bottom centre, on top
        // of the Unity view.
        frameLayoutParams.gravity = gravity | Gravity.CENTER_HORIZONTAL;
        // When called on the UI thread, runOnUiThread runs this immediately, so the container is
        // attached before the caller adds the ad view to it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (gravity == Gravity.TOP) {
                    rootView.addView(mBannerTopContainer, frameLayoutParams);
                } else if (gravity == Gravity.BOTTOM) {
                    rootView.addView(mBannerBottomContainer, frameLayoutParams);
                } else {
                    rootView.addView(mBannerBottomContainer, frameLayoutParams);
                }

            }
        });
    }
    /**
     * Builds a banner in the top container, where the ad view fills the container width and aligns
     * to the container's bottom edge. Any exception during setup is caught and dropped, leaving no
     * banner.
     */
    private void BannerTop()
    {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    //创建bannerAd
                    addBannerViewToContentView(mContext, Gravity.TOP);
                    mBannerAd = new BannerAd(MainActivity.this, Constants.BANNER_POS_ID);
                    //设置广告请求回调监听
                    mBannerAd.setAdListener(mBannerAdListener);
                    //获取广告view
                    adView = mBannerAd.getAdView();
                    if (adView != null) {
                        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        //设置广告位置
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        //加入container
                        mBannerTopContainer.addView(adView, layoutParams);
                    }
                    //拉取广告，调用时机需要App控制好，避免过多频繁调用导致耗电和流量消耗
                    mBannerAd.loadAd();

                }catch(Exception e){}
            }
        });
    }
    /**
     * Works like BannerTop, but uses the bottom container with the ad aligned to its top.
     * closeBannerAD is queued first, so the old banner is removed and destroyed before the new one
     * is created.
     */
    private void BannerBottom()
    {
        closeBannerAD();
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    addBannerViewToContentView(mContext, Gravity.BOTTOM);
                    mBannerAd = new BannerAd(MainActivity.this, Constants.BANNER_POS_ID);
                    mBannerAd.setAdListener(mBannerAdListener);
                    adView = mBannerAd.getAdView();
                    // If no ad view is returned, loadAd still runs but nothing is added to the
                    // container.
                    if (adView != null) {
                        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        mBannerBottomContainer.addView(adView, layoutParams);
                    }

                    mBannerAd.loadAd();
                }catch(Exception e){}
            }
        });
    }
    /**
     * Shared by both banner variants. It only logs, so a failed banner is not reloaded.
     */
    private static IBannerAdListener mBannerAdListener = new IBannerAdListener(){

        @Override
        public void onAdShow() {
            Log.d("IBannerAdListener","onAdShow");
        }

        @Override
        public void onAdFailed(String msg) {
            Log.d("IBannerAdListener","onAdFailed:errMsg="+(msg==null?"":msg));
        }

        @Override
        public void onAdReady() {
            Log.d("IBannerAdListener","onAdReady");
        }


        @Override
        public void onAdClick() {
            Log.d("IBannerAdListener","onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d("IBannerAdListener","onAdClose");
        }
    };
    /**
     * Empties both containers and destroys the current banner. The containers themselves stay in
     * the view tree.
     */
    private void closeBannerAD() {
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                try{
                    //广告关闭或者app业务逻辑结束时，移除banner广告的adView
                    if (mBannerBottomContainer != null) {
                        mBannerBottomContainer.removeAllViews();
                    }
                    if (mBannerTopContainer != null) {
                        mBannerTopContainer.removeAllViews();
                    }
                    // 如果不提前销毁后再次显示需要重新创建
                    if (mBannerAd != null) {
                        mBannerAd.destroyAd();
                    }
                }catch(Exception e){}
            }
        });
    }

    /************************sys***************************/
    public void QuiteGame() {
        // This instance entry for exit and the exit interstitial listener both end in the static
        // logout.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                logout();
            }
        });
    }

    /**
     * Passes exit to the game center SDK; the process ends only when the SDK calls exitGame.
     */
    static void logout() {
        GameCenterSDK.getInstance().onExit(mActivity, new GameExitCallback() {
            @Override
            public void exitGame() {
                AppUtil.exitGameProcess(mActivity);
            }
        });
    }

    /**
     * Product names by goods id minus 1; the seventh entry unlocks a level rather than buying
     * coins.
     */
    private String[] mPayBillingInfo = {"充值100金币", "充值588金币", "充值1288金币", "充值4288金币", "充值7388金币", "充值18888金币", "解锁关卡"};
    // 各商品价格（元）
    private int[] mPayMoneyInfo = {1, 5, 10, 30, 50, 100, 10};

    /**
     * Returns true only when both the phone-state permission and the external-storage write
     * permission are granted. It does not request them.
     */
    private static boolean hasNecessaryPMSGranted() {

        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        return false;
    }


    /************************video***************************/
    // 激励视频广告
    public boolean hasVideo =false;
    /**
     * Holds at most one rewarded video, under key 1.
     */
    private static Map<Integer, RewardVideoAd> mRewardVideoAdMaps;
    private void preLoadVideo()
    {
        // Creation and loading run on the UI thread, and any exception they throw is caught and
        // dropped.
        mActivity.runOnUiThread(new Runnable(){
            public void run()
            {
                try{
                    initRewardVideoAdByIndex(Constants.REWARD_VIDEO);
                }catch (Exception e){
                }}
        });
    }
    /**
     * Records the caller's type for onReward. It shows the loaded video when hasVideo is set and
     * otherwise shows a toast; in both cases it then requests a new load. Only the listener's
     * onAdSuccess and onAdFailed change hasVideo.
     */
    public void showVideo(String type) {
        videoType = type;
        try {
            if(hasVideo){
                //首先判断该界面是否已经创建及新建的广告是否已经加载完毕
                if (mRewardVideoAdMaps.containsKey(1)) {
                    if (mRewardVideoAdMaps.get(1) != null) {
                        mRewardVideoAdMaps.get(rewardVideoAdShowIndex).showAd();
                    }
                }
            }else {
                Toast.makeText(mActivity, "暂无视频广告",Toast.LENGTH_SHORT).show();
            }
            preLoadVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void initRewardVideoAdByIndex(String rewardVideoAdId) {
        // A blank placement id skips loading entirely and leaves any existing video in place.
        if (StringUtils.isNotBlank(rewardVideoAdId)) {
            if (mRewardVideoAdMaps.get(1) != null) {
                mRewardVideoAdMaps.get(1).destroyAd();
            }
            //设置激励视频广告位回调
            mRewardVideoAdMaps.put(1, new RewardVideoAd(mActivity, rewardVideoAdId, mRewardVideoAdListener));
            //激励视频广告拉取策略
            RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder().setFetchTimeout(3000).build();
            //拉取广告
            mRewardVideoAdMaps.get(1).loadAd(rewardVideoAdParams);
        }
    }
    /************************video***************************/
    private IRewardVideoAdListener mRewardVideoAdListener = new IRewardVideoAdListener() {
        @Override
        public void onVideoPlayStart() {
            //开始播放视频
            DebugUtil.toast(mActivity, "视频开始播放.");
        }
        @Override
        public void onVideoPlayError(String errorMsg) {
            //播放错误回调
            DebugUtil.toast(mActivity, "视频播放错误，错误信息="+errorMsg);
        }
        @Override
        public void onVideoPlayComplete() {
            //播放完成
            DebugUtil.toast(mActivity, "视频广告播放完成,给用户发放奖励.");
        }
        @Override
        public void onVideoPlayClose(long playProgress) {
            //关闭广告，playProgress代表视频播放的进度
            DebugUtil.toast(mActivity, "视频广告被关闭，当前播放进度 = " + playProgress + " 秒");
        }
        @Override
        public void onLandingPageOpen() {
            DebugUtil.toast(mActivity, "视频广告落地页打开.");
        }
        @Override
        public void onLandingPageClose() {
            //关闭落地页
            DebugUtil.toast(mActivity, "视频广告落地页关闭.");
        }

        @Override
        public void onAdSuccess() {
            //广告数据加载成功，可在此回调后进行广告展示
            DebugUtil.toast(mActivity, "请求视频广告成功.");
            // Together with onAdFailed, this is the only place that changes the flag showVideo
            // checks.
            hasVideo = true;
        }
        @Override
        public void onAdFailed(String msg) {
            //广告请求失败回调
            DebugUtil.toast(mActivity, "请求视频广告失败. msg=" +msg);
            hasVideo = false;
        }

        @Override
        public void onAdClick(long playTimeMills) {
            DebugUtil.toast(mActivity, "视频广告被点击，当前播放进度 = " + playTimeMills + " 秒");
        }

        @Override
        public void onReward(Object... args) {
            // videoType must already be set by showVideo, because a switch on a null String throws
            // NullPointerException. Example: the type UIMainDlg calls videoCallBack on the Unity
            // object named UIMainDlg, and any other type sends nothing.
            switch (videoType) {
                case "UIResultDlg": {
                    UnityPlayer.UnitySendMessage(videoType, "videoCallBack", "");
                    break;
                }
                case "UIMainDlg": {
                    UnityPlayer.UnitySendMessage(videoType, "videoCallBack", "");
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Activity退出时回收状态
     */

    @Override
    protected void onDestroy() {
        // Releases every interstitial and rewarded video held in the maps, then the exit
        // interstitial and the banner, before the Unity activity is torn down. The null checks
        // cover the case where the maps were never filled.
        if(mInterstitialAdMaps!=null &&mInterstitialAdMaps.size()>0){
            for(Map.Entry<Integer, InterstitialAd> entry:mInterstitialAdMaps.entrySet()){
                if (entry.getValue()!=null){
                    entry.getValue().destroyAd();
                }
            }
        }
        if(mRewardVideoAdMaps!=null &&mRewardVideoAdMaps.size()>0){
            for(Map.Entry<Integer, RewardVideoAd> entry:mRewardVideoAdMaps.entrySet()){
                if (entry.getValue()!=null){
                    entry.getValue().destroyAd();
                }
            }
        }
        if (mInterstitialAdLogout!=null){
            mInterstitialAdLogout.destroyAd();
        }
        if (mBannerAd != null) {
            mBannerAd.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with UMGameAgent.onPause below, so Umeng sees where each foreground session begins
        // and ends.
        UMGameAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        UMGameAgent.onPause(this);
    }
}
