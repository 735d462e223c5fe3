/*
 * Holds a folder of images: its directory path, a display name, the path of its first image and an
 * image count. The name is either derived from the path by setDir or given directly to the full
 * constructor.
 */
package app.stats.session;

public class ImageFolder{
    public String dir;
    public String firstImagePath;
    public String name;
    public int count;
    public ImageFolder(){}
    /**
     * The name becomes the text after the last slash, so "/sdcard/DCIM/Camera" gives "Camera". A
     * path with no slash gives the whole string, a trailing slash gives an empty name, and a null
     * dir throws.
     */
    public void setDir(String dir) {
        this.dir = dir;
        int lastIndexOf = dir.lastIndexOf("/");
        this.name = dir.substring(lastIndexOf + 1);
    }
    /**
     * Here the name is stored as given and is not derived from dir.
     */
    public ImageFolder(String dir, String firstImagePath, String name, int count){
        this.dir = dir;
        this.firstImagePath = firstImagePath;
        this.name = name;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getDir() {
        return dir;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    @Override
    public String toString() {
        return "ImgFolderBean{" +
                "dir='" + dir + '\'' +
                ", fistImgPath='" + firstImagePath + '\'' +
                ", name='" + name + '\'' +
                ", count=" + count +
                '}';
    }


}
