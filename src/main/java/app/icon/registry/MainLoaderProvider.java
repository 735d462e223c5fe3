/*
 * Supplies an SvgIconFactory as the inherited iconLookup and reports "main" as this loader's name.
 */
package app.icon.registry;

import iconloader.ImageLoaderBase;

public class MainLoaderProvider extends ImageLoaderBase {
    public MainLoaderProvider() {
        iconLookup = new SvgIconFactory();
    }

    @Override
    public String getLoaderName() {
        return "main";
    }
}
