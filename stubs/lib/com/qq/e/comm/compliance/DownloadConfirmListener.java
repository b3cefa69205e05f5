// Stand-in for Tencent GDT's com.qq.e.comm.compliance.DownloadConfirmListener (download-ad confirm hook);
// no member is called.
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
