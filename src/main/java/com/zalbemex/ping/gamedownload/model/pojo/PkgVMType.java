package com.zalbemex.ping.gamedownload.model.pojo;

/**
 * VM type codes 0 to 2; the trailing comments give their meanings.
 */
public interface PkgVMType {
    //none
    int VM_TYPE_NONE = 0;//通用安装包，既可以进云模拟器，也可以不进云模拟器（注：增量化 vmType=1|2 的增量化后保持与原包一致）
    //need vm
    int VM_TYPE_NEED_VM = 1;//原始包
    //in vm
    int VM_TYPE_IN_VM = 2;//app_process格式包,不需要/vendor/lib64/hw/fxsdk/hw_vpn_http.so
}
