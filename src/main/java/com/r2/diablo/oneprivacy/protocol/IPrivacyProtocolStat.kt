/*
 * Receives reporting callbacks at each consent step: dialog shown, agreed, refused and protocol
 * link clicked; PrivacyDialogHelper calls the first three through
 * PrivacyProtocolManager.getProtocolStat.
 */
package com.r2.diablo.oneprivacy.protocol

interface IPrivacyProtocolStat {

    /**
     * 询问类型
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class AskType {
        /**
         * Exposes the three ask-type codes through getters (default 0, again 1, three 2);
         * IPrivacyProtocol.askType carries this annotation.
         */
        companion object {
            fun getTypeAgain(): Int {
                return typeAgain
            }

            fun getTypeDefault(): Int {
                return typeDefault
            }

            fun getTypeThree(): Int {
                return typeThree
            }

            private var typeDefault = 0
            private var typeAgain = 1
            private var typeThree = 2
        }

    }

    /**
     * 协议展示时打点
     *
     * @param privacyProtocol 协议
     */
    fun onProtocolsShown(privacyProtocol: IPrivacyProtocol)

    /**
     * 同意协议时打点
     *
     * @param privacyProtocol 协议
     */
    fun onAgreeProtocols(privacyProtocol: IPrivacyProtocol)

    /**
     * 拒绝协议时打点
     *
     * @param privacyProtocol 协议
     */
    fun onRefuseProtocols(privacyProtocol: IPrivacyProtocol)

    /**
     * 协议Url被点击时打点
     *
     * @param privacyProtocol   协议
     * @param protocolInfo 协议链接
     */
    fun onProtocolDetailClick(privacyProtocol: IPrivacyProtocol?,
                              protocolInfo: ProtocolInfo?,)
}
