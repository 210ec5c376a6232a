/*
 * Sets up process-wide services when the app process starts: onCreate stores the singleton, then
 * runs each init step in a fixed order, handing out callback objects (share, HTTP, path provider,
 * account supplier) that other modules call back into later. LoadSir and push setup run on a
 * separate thread, so they can finish after onCreate returns. Push and crash reporting start only
 * when the stored "is_first_show_policy" value is non-empty, and face SDK setup is left to callers
 * of initFaceSdk. The static block registers SmartRefreshLayout's default header and footer when
 * the class loads, before any refresh layout can be built.
 */
package com.obbetia.tenant;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.multidex.MultiDex;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.igexin.sdk.PushManager;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.obbetia.tenant.baidu_auth.model.QualityConfig;
import com.obbetia.tenant.loadsircallback.AccountEmptyCallback;
import com.obbetia.tenant.loadsircallback.MessageEmptyCallback;
import com.obbetia.tenant.loadsircallback.ShouyiEmptyCallback;
import com.obbetia.tenant.utils.HeadTimestampUtils;
import com.obbetia.view.loadsir.EmptyCallback;
import com.obbetia.view.loadsir.ErrorCallback;
import com.obbetia.view.loadsir.LoadingCallback;
import com.tencent.bugly.crashreport.CrashReport;
import com.wang.avi.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityHolder;
import unnamed.AccountManager;
import unnamed.AppConfig;
import unnamed.AppVersionUtils;
import unnamed.DeviceUtils;
import unnamed.FaceConfigProvider;
import unnamed.HttpConfig;
import okhttp3.Interceptor;
import unnamed.LogListener;
import unnamed.LogModuleConfig;
import unnamed.Logger;
import unnamed.MimeTypes;
import unnamed.NetworkModuleConfig;
import unnamed.PathProvider;
import unnamed.PhotoPicker;
import unnamed.RequestInterceptor;
import unnamed.ResponseInterceptor;
import unnamed.RetryInterceptor;
import unnamed.ShareCallback;
import unnamed.ShareManager;
import unnamed.TokenManager;
import unnamed.ApiResult;
import unnamed.WxApiManager;

public class CWApplication extends Application {
	/**
	 * Set in onCreate; both static getters return it, so they yield null if called before onCreate
	 * runs.
	 */
	public static CWApplication instance;


	/**
	 * Written by the face SDK's init callbacks and read by initFaceSdk; only initSuccess sets it
	 * true.
	 */
	public boolean faceSdkReady = false;
	/**
	 * Set once crash reporting has started, so later calls to initCrashReport do nothing.
	 */
	public boolean crashReportReady = false;


	public static CWApplication getInstance() {
		return instance;
	}

	public static CWApplication getAppInstance() {
		return instance;
	}

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Installs the secondary dex files before onCreate, so classes outside the main dex can
		// load during the init steps.
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first because later steps reach the application through getInstance or
		// getAppInstance, for example the sandbox path provider and the HTTP root URL lookup.
		instance = this;
		// Creates the account store up front, since initCrashReport and the background push init
		// read the stored policy value from it.
		AccountManager.getInstance(this);
		// 异步初始化后台调用
		startBackgroundInit();
		initCrashReport();

		// The account info is passed as a supplier, so it is read each time it is asked for rather
		// than captured now.
		ActivityHolder.init(this,
				AppConfig.isDebug(),
				getString(R.string.app_name),
				() -> AccountManager.getInstance(this).getAccountInfo());
		initShareSdk();
		// 初始化沙盒目录
		initSandboxDir();
		initUtils();
		// 初始化网络请求
		initHttpClient();
		HeadTimestampUtils.init();
		TokenManager.init();
	}

	/**
	 * 后台线程初始化
	 */
	public final void startBackgroundInit() {
		// LoadSir and push setup run on this thread, off the main thread; no later step in
		// onCreate waits for them.
		Thread mThread = new Thread() {
			@Override
			public void run() {
				super.run();
				initLoadSir(CWApplication.this);
				initPush();
			}
		};
		mThread.start();
	}

	/**
	 * 分享配置初始化
	 */
	public final void initShareSdk() {
		// Registers callbacks that the share module calls later; nothing is shared at registration
		// time.
		ShareManager.init(new ShareCallback() {

			@Override
			public int getLauncherIconRes() {
				return R.mipmap.ic_launcher;
			}

			@Override
			public String getWxAppId() {
				return "YOUR_WECHAT_APP_ID";
			}

			@Override
			public int getLogoRes() {
				return R.drawable.share_logo;
			}

			@Override
			public void shareFile(Context context, File file) {
				// When the client app isn't installed, no intent is built and only a long toast is
				// shown.
				if (WxApiManager.getInstance().getApi().isWXAppInstalled()) {
					Intent intent = new Intent();

					intent.setPackage("com.tencent.mm");
					intent.setAction(Intent.ACTION_SEND);

					String type = "*/*";
					for (String[] temp : MimeTypes.MIME_TABLE) {
						if (file.getAbsolutePath().contains(temp[0])) {
							type = temp[1];
							break;
						}
					}

					intent.setType(type);

					Uri uri = null;

					if (file != null) {
						try {
							// A content URI from the app's FileProvider, whose authority is the
							// package name plus ".fileProvider", is used only when both the target
							// SDK and the running OS are Android N or later; otherwise a plain
							// file URI is used.
							if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N
									&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
								//7.0以上
								uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", file);
							} else {
								uri = Uri.fromFile(file);
							}

							intent.putExtra(Intent.EXTRA_STREAM, uri);
						} catch (Exception e) {
							// If building the URI throws, the stack trace is printed and the
							// chooser still opens, without the stream extra from this block.
							e.printStackTrace();
						}
					}

					// NEW_TASK is needed because the context passed in is typed as a plain Context
					// and may not be an activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// When DeviceUtils.needsStreamExtra returns true, the action and stream extra
					// are set again with the same uri, which is still null if building it failed
					// above.
					if (DeviceUtils.needsStreamExtra()) {
						intent.setAction(Intent.ACTION_SEND);
						intent.putExtra(Intent.EXTRA_STREAM, uri);
					}

					context.startActivity(Intent.createChooser(intent, "分享文件"));
				} else {
					Toast.makeText(context, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/**
	 * 初始化加载框动画
	 *
	 * @param application
	 */
	public static void initLoadSir(CWApplication application) {
		// Delegates to the instance method; startBackgroundInit calls this from its background
		// thread.
		application.initLoadSirCallbacks();
	}

	/**
	 * 推送初始化
	 */
	public void initPush() {
		// 需同意隐私协议后做初始化
		if (TextUtils.isEmpty(AccountManager.getInstance(this).getString(
				"is_first_show_policy"))) {
			// TextUtils.isEmpty treats null as empty, so a missing value also skips push setup;
			// onCreate makes no second attempt.
			return;
		}
		//初始化个推
		PushManager.getInstance().initialize(this);
	}

	/**
	 * 初始化人脸识别SDK
	 */
	public Boolean initFaceSdk() {
		// Once the SDK has reported success, later calls skip initialization and just return true.
		if (!faceSdkReady) {
			try {
				// If no quality config is available, applyFaceConfig returns false and the SDK
				// initialize call is skipped.
				if (applyFaceConfig()) {
					FaceSDKManager.getInstance().initialize(this, "YOUR_FACE_LICENSE_ID", "idl-license.face-android", new IInitCallback() {
						@Override
						public void initSuccess() {
							faceSdkReady = true;
						}

						@Override
						public void initFailure(int errCode, String errMsg) {
							faceSdkReady = false;
						}
					});
				}
			} catch (Exception e) {
				// Any exception during config or SDK setup is printed, and the current flag is
				// returned.
				e.printStackTrace();
			}
		}
		// Returns the flag as it stands now; the SDK callbacks may change it after this method
		// returns, so a first call can return false even when setup later succeeds.
		return faceSdkReady;
	}

	/**
	 * Copies the thresholds from the stored quality config into the SDK's current FaceConfig and
	 * writes it back; returns false, leaving the SDK config untouched, when no quality config
	 * exists.
	 */
	public final Boolean applyFaceConfig() {
		FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
		QualityConfig qualityConfig = FaceConfigProvider.getInstance(this).getQualityConfig();

		if (qualityConfig == null) {
			return false;
		}

		// 模糊度
		config.setBlurnessValue(qualityConfig.getBlur());
		// 最低光照
		config.setBrightnessValue(qualityConfig.getMinIllum());
		// 最高光照
		config.setBrightnessMaxValue(qualityConfig.getMaxIllum());

		// 左眼遮挡
		config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());

		// 右眼遮挡
		config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());

		// 鼻子遮挡
		config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());

		// 嘴巴遮挡
		config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());

		// 左脸颊遮挡
		config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());

		// 右脸颊遮挡
		config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());

		// 下巴遮挡
		config.setOcclusionChinValue(qualityConfig.getChinOcclusion());

		// 人脸姿态角
		config.setHeadPitchValue(qualityConfig.getPitch());
		config.setHeadYawValue(qualityConfig.getYaw());
		config.setHeadRollValue(qualityConfig.getRoll());

		//活体动作列表
		config.setLivenessTypeList(qualityConfig.getActions());
		// 是否开启活体动作顺序随机
		config.setLivenessRandom(qualityConfig.isFaceVerifyRandom());

		// 是否播放提示声音
		config.setSound(soundEnabled);

		// 人脸检测最小阈值
		config.setMinFaceSize(200);

		// 非人脸判断阈值
		config.setNotFaceValue(0.6f);

		// 睁闭眼判断阈值
		config.setEyeClosedValue(0.7f);

		// 检测缓存帧数
		config.setCacheImageNum(3);

		// 缩放比例
		config.setScale(1.0f);

		// 抠图的高度
		config.setCropHeight(640);

		// 抠图的宽度
		config.setCropWidth(480);

		// 抠图人脸框的扩大比例
		config.setEnlargeRatio(1.5f);

		// 加密类型
		config.setSecType(0);

		//超时设置
		config.setTimeDetectModule(15000);

		// 远近阈值
		config.setFaceFarRatio(0.4f);

		// 边界遮挡阈值
		config.setFaceClosedRatio(1f);

		// Writes the changed config back; the fixed values set above apply no matter which quality
		// config was used, and soundEnabled is read at this point.
		FaceSDKManager.getInstance().setFaceConfig(config);

		return true;
	}

	public final void initLoadSirCallbacks() {
		// LoadingCallback is registered as the default, so a view wrapped by LoadSir starts in the
		// loading state until code switches it to another callback.
		LoadSir.beginBuilder()
				.addCallback(new LoadingCallback())//加载
				.addCallback(new EmptyCallback())//空
				.addCallback(new ErrorCallback())//错误
				.addCallback(new MessageEmptyCallback())//空消息
				.addCallback(new ShouyiEmptyCallback())//空收益
				.addCallback(new AccountEmptyCallback())//空账户
				.setDefaultCallback(LoadingCallback.class)//设置默认
				.commit();
	}

	/**
	 * 初始化注入网络请求参数
	 */
	public final void initHttpClient() {
		// The network module keeps this HttpConfig and calls its methods later; the base URL given
		// here is passed separately from what getRootUrl returns.
		NetworkModuleConfig.init(
				this,
				AppConfig.isDebug(),
				"https://api.example/",
				new HttpConfig() {
					@Override
					public String getRootUrl() {
						// Reads the stored "rooturl" value on every call, so a changed value is
						// picked up without restarting.
						return AccountManager.getInstance(getAppInstance()).getString("rooturl");
					}

					@Override
					public String getAppType() {
						return "SYS000000";
					}

					@Override
					public void printLog(String value) {
						Logger.getInstance().log(
								"HTTP"
								, value);
					}

					@Override
					public void onResult(ApiResult result) {
					}

					@Override
					public List<Interceptor> getInterceptors() {
						// A new list is built on each call, always in the order request, response,
						// retry.
						List<Interceptor> list = new ArrayList<>();
						list.add(new RequestInterceptor());
						list.add(new ResponseInterceptor());
						list.add(new RetryInterceptor());
						return list;
					}

					@Override
					public void printDebugLog(String value) {
						Logger.getInstance().logFormat(
								"HTTP"
								, new Object[]{value});
					}

					@Override
					public String getContentType() {
						return "application/json;charset=UTF-8";
					}
				});
	}

	/**
	 * 参数配置
	 */
	public final void initUtils() {
		LogModuleConfig.init(AppConfig.isDebug(),
				false,
				"T",
				true,
				true,
				LogListener.INSTANCE);
	}

	/**
	 * 配置沙盒路径
	 */
	public final void initSandboxDir() {
		PhotoPicker.setPathProvider(new PathProvider() {
			@Override
			public String getPath() {
				// The empty type asks for the root of the app's external files directory; the
				// Sandbox folder under it is created on demand whenever a path is requested.
				File dir = CWApplication.getInstance().getApplicationContext().getExternalFilesDir("");
				File sandboxDir = new File(dir.getAbsolutePath(), "Sandbox");
				if (!sandboxDir.exists()) {
					sandboxDir.mkdirs();
				}

				// The trailing separator lets a file name be appended directly to the returned
				// path.
				return sandboxDir.getAbsolutePath() + File.separator;
			}
		});
	}

	public void initCrashReport() {
		// 需同意隐私政策后才初始化
		if (!TextUtils.isEmpty(
				AccountManager.getInstance(this).getString(
						"is_first_show_policy"))) {
			// Makes repeated calls no-ops once reporting has started.
			if (crashReportReady) {
				return;
			}

			// Device ID and model are attached only when they are non-empty.
			CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
			if (getInstance() != null) {
				if (!TextUtils.isEmpty(
						AppVersionUtils.getDeviceId(this))) {
					CrashReport.setDeviceId(this,
							AppVersionUtils.getDeviceId(this));
				}
				if (!TextUtils.isEmpty(AppVersionUtils.getDeviceModel())) {
					CrashReport.setDeviceModel(this,
							AppVersionUtils.getDeviceModel());
				}
			}
			crashReportReady = true;
		}
	}

	//是否播放提示声音
	public static boolean soundEnabled = true;

	static {
		//全局设置默认的 Header 和全局 Footer
		//设置全局的Header构建器
		SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
			// Both creators are registered from a static initializer, so they are in place as soon
			// as this class loads, before any SmartRefreshLayout builds its header or footer.
			@Override
			public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
				return new ClassicsHeader(context);
			}
		});
		//设置全局的Footer构建器
		SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
			@Override
			public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
				// The footer is built with a drawable size of 20.
				return new ClassicsFooter(context).setDrawableSize(20.0F);
			}
		});
	}

}
