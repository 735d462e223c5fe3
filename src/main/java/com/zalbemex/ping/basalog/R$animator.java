package com.zalbemex.ping.basalog;

/**
 * <p>
 * animator资源索引表<br/>
 * App资源索引类<br/>
 * <p>
 */
public final class R$animator {
	/**
	 * Type byte 0x02 marks animator resources; inflate them with AnimatorInflater, not
	 * AnimationUtils.
	 */
	public static final int design_appbar_state_list_animator = 0x7f020000;

}
