package com.zalbemex.ping.downloads.data.pojo;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The dynamic config download_unzip_rom_name: the ROM names whose devices unzip data packages.
 */
@Keep
public class RomBean {
    public List<String> romNames;
}
