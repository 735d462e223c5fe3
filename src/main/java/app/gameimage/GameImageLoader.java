/*
 * Image loader named "GameImage" that fills the inherited imageLoader field with an
 * ImageLoaderImpl on construction.
 */
package app.gameimage;

import imageloader.ImageLoaderImpl;
import loader.ImageLoaderBase;

public class GameImageLoader extends ImageLoaderBase {

    public GameImageLoader() {
        imageLoader = new ImageLoaderImpl();
    }

    @Override
    public String getLoaderName() {
        return "GameImage";
    }
}
