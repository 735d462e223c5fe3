package com.zalbemex.ping.hybrid.zenlarex;

import android.net.Uri;

/**
 * Implementations decide per URI whether they handle it, and release their resources in destroy().
 */
public interface BaseWebResourceFetcher {

	/**
	 * 用于判断当前资源获取者是否接受处理这个URI
	 *
	 * @param uri 输入的URI
	 * @return 如果当前资源获取者接受这个URI返回「true」，否则返回「false」
	 */
	boolean accept(Uri uri);

	/**
	 * 注意：调用此方法时所有依赖的资源应该被释放
	 */
	void destroy();
}
