package gametag;

/**
 * Contract for applying a game tag text and a boxed Integer color.
 */
public interface GameTagSetter {

    void setGameTag(String tag);

    void setColor(Integer color);
}
