// Stand-in for the HAD install-helper SDK, which no registry serves: only what the app calls.
package com.common.had.vo;

public class InstallInfo {
}
