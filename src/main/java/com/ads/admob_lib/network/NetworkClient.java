/*
 * Sends HTTP requests to backend hosts on a shared thread pool, moving on to the next host in a
 * list when an attempt fails. Each entry point reads a base URL from AdInitUtils. When that URL is
 * empty, the host is taken from a HostConfig group chosen by the stored host index (or the default
 * index when the stored one is 0) and by the host mode, which picks the main or alternate list.
 * get and getBaseUrl parse the reply as a NetworkBody and deliver success (code 1) or failure to a
 * ResponseCallback on the main thread. postReward and postUpload report nothing back; postUpload
 * sends an encrypted JSON payload. The static executor and handler are recreated lazily if they
 * are ever null.
 */
package com.ads.admob_lib.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ads.admob.bean.AdmobTag;
import com.ads.admob_lib.network.bean.NetworkBody;
import com.ads.admob_lib.utils.AdInitUtils;
import com.ads.admob_lib.utils.CryptoUtils;
import com.alibaba.fastjson.JSON;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class NetworkClient {
    /**
     * One pool serves every request and retry; only execute is used, never its scheduling methods.
     */
    private static ScheduledExecutorService executor = Executors.newScheduledThreadPool(18);
    /**
     * Bound to the main looper so every callback below runs on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Get请求
     *
     * @param context
     * @param callback
     * @param path
     */
    public static void get(Context context, ResponseCallback callback, String path) {
        // A non-empty base URL is used for every attempt; the host list then only bounds how many
        // retries happen.
        String baseUrl = AdInitUtils.getBaseUrl(context);
        doGet(context, callback, baseUrl, path, 0);
    }

    /**
     * i is the position in hosts for this attempt. A retry calls doGet again with i+1, which
     * re-reads the host settings and queues a new task rather than looping inside this one.
     */
    private static void doGet(Context context, ResponseCallback callback, String baseUrl, String path, int i) {
        Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_get1___path=" + baseUrl + path);
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(18);
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        int hostIndex = AdInitUtils.getHostIndex(context);
        int defaultIndex = AdInitUtils.getDefaultHostIndex(context);
        // A stored index of 0 means none was chosen, e.g. hostIndex 0 with default 3 selects group
        // 3.
        int index = hostIndex == 0 ? defaultIndex : hostIndex;

        // Computed on the calling thread and captured by the task, so every attempt uses the
        // settings that applied when it was queued.
        String[] hosts = getHosts(context,index);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Without a base URL, the host at position i gets port 8084 and the path is
                // appended to it.
                try {
                    //拼接请求到的地址；
                    String webUrl = TextUtils.isEmpty(baseUrl) ? hosts[i] + ":8084" : baseUrl;
                    Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_get1___path=" + webUrl + path);
                    //创建连接
                    URL url = new URL(webUrl + path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    //设置请求类型
                    conn.setRequestMethod("GET");
                    //设置请求时间
                    conn.setConnectTimeout(3000);
                    // GET attempts give up after 3 seconds to connect or to read, so a dead host
                    // quickly passes to the next one.
                    conn.setReadTimeout(3000);

                    //获取返回状态码
                    final int responseCode = conn.getResponseCode();
                    Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_get1___responseCode=" + responseCode);
                    // Example with two hosts: a failure at i=0 retries with i=1; a failure at i=1
                    // finds 2 > 2 false and reports -1 with the status code.
                    if (responseCode != 200) {
                        conn.disconnect();
                        if (hosts.length > i + 1) {
                            doGet(context, callback, baseUrl, path, i + 1);
                        }else {
                            //主线程回调
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_get1___onFailure=请求失败:" + responseCode);
                                    callback.onFailure(-1, "请求失败:" + responseCode);
                                }
                            });
                        }
                        // Returning here keeps the body of a failed response from being parsed.
                        return;
                    }

                    //获取返回结果
                    String result = readResponse(conn.getInputStream());
                    conn.disconnect();
                    Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_get1___result=" + result);
                    // If parseObject returns null, reading body.code throws and the catch below
                    // treats it like a network error, trying the next host.
                    final NetworkBody body = JSON.parseObject(result, NetworkBody.class);
                    final int code = body.code;
                    // Only code 1 counts as success. Any other code goes straight to onFailure
                    // with the server's code and msg, without trying the remaining hosts.
                    if (1 == code) {
                        //主线程回调
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_get1___result.code=1");
                                callback.onResponse(body);
                            }
                        });
                    } else {
                        //主线程回调
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {

                                String msg = body.msg;
                                Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_get1___onFailure=" + msg);
                                callback.onFailure(code, msg);
                            }
                        });
                    }
                } catch (final Exception e) {
                    Log.e(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_get1___Exception=" + e.getMessage());
                    // Any exception, including a timeout or a bad URL, moves on to the next host;
                    // only the last host reports -1 with the exception message.
                    if (hosts.length > i + 1) {
                        doGet(context, callback, baseUrl, path, i + 1);
                    } else {
                        //主线程回调
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                String msg = e.getMessage();
                                // Messages containing "10000ms" are replaced by a fixed timeout
                                // text; other messages, which may be null, are passed on
                                // unchanged.
                                if (msg != null && msg.contains("10000ms")) {
                                    msg = "网络连接10000ms超时异常";
                                }
                                callback.onFailure(-1, msg);
                            }
                        });
                    }
                    // The retry runs asynchronously on the executor, so printing the trace after
                    // queuing it does not delay it.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps a group index of 1 to 7 to its HostConfig list; a non-zero host mode selects the Alt
     * list of that group. The array returned is the HostConfig field itself.
     */
    public static String[] getHosts(Context context,int index) {
        int i = AdInitUtils.getHostMode(context);
        String[] hosts = new String[2];
        switch (index){
            case 1:{
                hosts  = i != 0 ? HostConfig.group1AltHosts : HostConfig.group1Hosts;
            }break;
            case 2:{
                hosts  = i != 0 ? HostConfig.group2AltHosts : HostConfig.group2Hosts;
            }break;
            case 3:{
                hosts  = i != 0 ? HostConfig.group3AltHosts : HostConfig.group3Hosts;
            }break;
            case 4:{
                hosts  = i != 0 ? HostConfig.group4AltHosts : HostConfig.group4Hosts;
            }break;
            case 5:{
                hosts  = i != 0 ? HostConfig.group5AltHosts : HostConfig.group5Hosts;
            }break;
            case 6:{
                hosts  = i != 0 ? HostConfig.group6AltHosts : HostConfig.group6Hosts;
            }break;
            case 7:{
                hosts  = i != 0 ? HostConfig.group7AltHosts : HostConfig.group7Hosts;
            }break;
            // Any other index, including 0 when no default is set, gives two null entries.
            default:
                hosts = new String[2];
                break;
        }
        return hosts;
    }

    /**
     * Results are not passed back: the response is read only to complete the exchange, and
     * failures are only logged and retried.
     */
    public static void postReward(Context context, String path, String data) {
        String baseUrl = AdInitUtils.getBaseUrl(context);
        doPostReward(context, baseUrl, path, data, 0);
    }

    /**
     * Uses the same host selection and i-based retry as doGet, but with no callback at the end.
     */
    private static void doPostReward(Context context, String baseUrl, String path, String data, int i) {
        Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_postReward1___path=" + baseUrl + path);
        Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_postReward1___data=" + data);
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(18);
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        int hostIndex = AdInitUtils.getHostIndex(context);
        int defaultIndex = AdInitUtils.getDefaultHostIndex(context);
        int index = hostIndex == 0 ? defaultIndex : hostIndex;

        String[] hosts = getHosts(context,index);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Same URL rule as doGet: port 8084 on hosts[i] unless a base URL is set.
                try {
                    //拼接请求到的地址；
                    String webUrl = TextUtils.isEmpty(baseUrl) ? hosts[i] + ":8084" : baseUrl;
                    Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_postReward1___path=" + webUrl + path);
                    //创建连接
                    URL url = new URL(webUrl + path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    //设置请求类型
                    conn.setRequestMethod("POST");
                    //设置请求时间
                    conn.setConnectTimeout(10000);
                    // POSTs wait up to 10 seconds to connect and to read, longer than the 3
                    // seconds used for GETs.
                    conn.setReadTimeout(10000);

                    // Output must be enabled before writeRequestBody can obtain the request
                    // stream.
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    // The body is written before the response is read. HttpURLConnection's
                    // getInputStream throws for 4xx and 5xx statuses, so those take the catch
                    // path. The status check below only sees codes that still return a stream.
                    conn.setRequestProperty("Content-Type","application/json");
                    // 写数据到请求的流中
                    NetworkClient.writeRequestBody(conn, data);
                    // 读取返回数据
                    NetworkClient.readResponse(conn.getInputStream());

                    //获取返回状态码
                    int responseCode = conn.getResponseCode();
                    Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_postReward1___responseCode=" + responseCode);
                    if (responseCode != 200) {
                        // Retries continue until i+1 is greater than the number of hosts; nothing
                        // is reported either way.
                        if (hosts.length >= i + 1) {
                            doPostReward(context, baseUrl, path, data, i + 1);
                        }
                    }
                } catch (final Exception e) {
                    Log.e(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_postReward1___Exception=" + e.getMessage());
                    e.printStackTrace();
                    // Any exception, including one from writing or reading, also leads to the next
                    // attempt under the same bound.
                    if (hosts.length >= i + 1) {
                        doPostReward(context, baseUrl, path, data, i + 1);
                    }
                }
            }
        });
    }

    /**
     * UPLOAD请求
     *
     * @param context
     * @param path
     * @param params
     */
    public static void postUpload(Context context, String path, Map<String, Object> params, String remark) {
        // Uses the separate upload URL from AdInitUtils and, for bare hosts, port 8088 instead of
        // 8084.
        String baseUrl = AdInitUtils.getUploadUrl(context);
        doPostUpload(context, baseUrl, path, params, remark, 0);
    }

    private static void doPostUpload(Context context, String baseUrl, String path, Map<String, Object> params, String remark, int i) {
        Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_postUpload1___path=" + baseUrl + path);
        // Writes into the caller's map: the remark gets the attempt number, e.g. remark "a" on
        // attempt 1 becomes "a,url1". The payload is serialised again on every retry.
        params.put("remark", remark + ",url"+i);
        String json = JSON.toJSONString(params);
        Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_postUpload1___json=" + json);
        // Encryption runs before the task is queued: on the caller's thread for the first attempt
        // and on a pool thread for retries.
        String encrypt = CryptoUtils.encrypt(json);
        Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_postUpload1___encrypt=" + encrypt);
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(18);
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        int hostIndex = AdInitUtils.getHostIndex(context);
        int defaultIndex = AdInitUtils.getDefaultHostIndex(context);
        int index = hostIndex == 0 ? defaultIndex : hostIndex;

        String[] hosts = getHosts(context,index);

        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    //拼接请求到的地址；
                    String webUrl = TextUtils.isEmpty(baseUrl) ? hosts[i] + ":8088" : baseUrl;
                    Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_postUpload1___path=" + webUrl + path);
                    //创建连接
                    URL url = new URL(webUrl + path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    //设置请求类型
                    conn.setRequestMethod("POST");
                    //设置请求时间
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);

                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setUseCaches(false);
                    conn.setRequestProperty("Content-Type","application/json");
                    // The request body is a JSON object whose only key, "data", holds the
                    // encrypted string.
                    ConcurrentHashMap<String, Object> data = new ConcurrentHashMap<>();
                    data.put("data",encrypt);
                    NetworkClient.writeRequestBody(conn, JSON.toJSONString(data));
                    // 读取返回数据
                    NetworkClient.readResponse(conn.getInputStream());
                    //获取返回状态码
                    int responseCode = conn.getResponseCode();
                    Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_postUpload1___responseCode=" + responseCode);
                    // A 4xx or 5xx status throws from getInputStream above, so this branch sees
                    // only other non-200 codes. Retries follow the same bound as in postReward.
                    if (responseCode != 200) {
                        if (hosts.length >= i + 1) {
                            doPostUpload(context, baseUrl, path, params, remark, i + 1);
                        }
                    }
                } catch (final Exception e) {
                    Log.e(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_postUpload1___Exception=" + e.getMessage());
                    e.printStackTrace();
                    if (hosts.length >= i + 1) {
                        doPostUpload(context, baseUrl, path, params, remark, i + 1);
                    }
                }
            }
        });
    }

    /**
     * 获取连接服务器的 baseurl
     *
     * @param context
     * @param callback
     */
    public static void getBaseUrl(final Context context, final ResponseCallback callback, final int i) {
        // Fetches settings for this app from hosts[i] on port 8084, always ignoring any stored
        // base URL. Retries call this method again with i+1, so callers start it with i = 0.
        Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_getBaseUrl___i=" + i);
        if (executor == null) {
            executor = Executors.newScheduledThreadPool(18);
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {

                // Unlike the other requests, the host settings are read on the pool thread each
                // time the task runs.
                int hostIndex = AdInitUtils.getHostIndex(context);
                int defaultIndex = AdInitUtils.getDefaultHostIndex(context);
                int index = hostIndex == 0 ? defaultIndex : hostIndex;

                String[] hosts = getHosts(context,index);

                try {
                    // The app id is appended to the query string as is, without URL encoding.
                    String appid = AdInitUtils.getAppId(context);
                    //拼接请求到的地址；
                    String path = hosts[i] + ":8084/sets/v2/irc?appId=" + appid;
                    Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_getBaseUrl___path=" + path);
                    //创建连接
                    URL url = new URL(path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    //设置请求类型
                    conn.setRequestMethod("GET");
                    //设置请求时间
                    conn.setConnectTimeout(3000);
                    conn.setReadTimeout(3000);
                    //获取返回状态码
                    final int responseCode = conn.getResponseCode();
                    Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_getBaseUrl___responseCode=" + responseCode);
                    // A non-200 status on any host except the last moves on to the next one; the
                    // last reports -1 with the status code.
                    if (responseCode != 200) {
                        conn.disconnect();
                        if (hosts.length > i + 1) {
                            getBaseUrl(context, callback, i + 1);
                            return;
                        }
                        //主线程回调
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(-1, "请求失败:" + responseCode);
                            }
                        });
                        return;
                    }

                    //获取返回结果
                    String result = readResponse(conn.getInputStream());
                    conn.disconnect();
                    Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_getBaseUrl___result=" + result);
                    final NetworkBody body = JSON.parseObject(result, NetworkBody.class);
                    final int code = body.code;
                    if (1 == code) {
                        //主线程回调
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_getBaseUrl___result.code=1");
                                callback.onResponse(body);
                            }
                        });
                    } else {
                        // Unlike get, a reply whose code is not 1 also tries the next host; only
                        // the last host's code and msg reach onFailure.
                        if (hosts.length > i + 1) {
                            getBaseUrl(context, callback, i + 1);
                            return;
                        }
                        //主线程回调
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                String msg = body.msg;
                                Log.d(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_getBaseUrl___onFailure=" + msg);
                                callback.onFailure(code, msg);
                            }
                        });
                    }

                } catch (final Exception e) {
                    Log.e(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_getBaseUrl___Exception=" + e.getMessage());
                    // Exceptions, including a null body from parsing, follow the same next-host
                    // rule, and the last host reports -1 with the message.
                    if (hosts.length > i + 1) {
                        getBaseUrl(context, callback, i + 1);
                    } else {
                        //主线程回调
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                String msg = e.getMessage();
                                if (msg != null && msg.contains("10000ms")) {
                                    msg = "网络连接10000ms超时异常";
                                }
                                callback.onFailure(-1, msg);
                            }
                        });
                    }
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 写数据到请求的流中
     *
     * @param conn
     */
    private static void writeRequestBody(HttpURLConnection conn, String data) {
        // Write and close errors are logged rather than thrown, so the caller goes on to read the
        // response either way.
        DataOutputStream os = null;

        try {
            os = new DataOutputStream(conn.getOutputStream());
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            os.write(data.getBytes());
            os.flush();
        } catch (Exception e) {
            Log.e(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_writeStr2Request___Exception=" + e.getMessage());
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    Log.e(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_writeStr2Request___Exception2=" + e.getMessage());
                }
            }
        }
    }

    /**
     * 读取返回数据
     *
     * @param is
     * @return
     */
    private static String readResponse(InputStream is) {
        // Decodes with the default charset, 32 characters per read, until read returns -1. On an
        // error, it returns the text read so far instead of throwing.
        InputStreamReader in = null;
        StringBuilder result = new StringBuilder();

        try {
            // 获取输入流
            in = new InputStreamReader(is);
            // 读取服务器返回过来的json字符串数据
            char[] buf = new char[32];
            int len = 0;
            while (true) {
                if ((len = in.read(buf)) <= 0) {
                    break;
                }
                result.append(buf, 0, len);
            }
        } catch (Exception e) {
            Log.e(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_readResponse2Str___Exception=" + e.getMessage());
        } finally {
            if (in != null) {
                try {
                    // Closing the reader also closes the connection's input stream it wraps.
                    in.close();
                } catch (Exception e) {
                    Log.e(AdmobTag.Network, "___" + android.os.Process.myPid() + "___Network_readResponse2Str___Exception2=" + e.getMessage());
                }
            }
        }
        return result.toString();
    }
}
