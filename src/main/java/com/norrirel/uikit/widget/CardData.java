/*
 * Holds a card's mention list and topic list as plain public mutable fields with matching getters
 * and setters. TopicItem is the element type of the topic list and carries an id, a name and a
 * type.
 */
package com.norrirel.uikit.widget;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Keep
public final class CardData {

    public List<Object> mention;
    public List<TopicItem> topic;

    public static final class TopicItem {
        public long id;
        public String name;
        public int type;

        /**
         * Starts name as an empty string, so a freshly built item reports an empty name rather
         * than null.
         */
        public TopicItem() {
            this.name = "";
        }

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final int getType() {
            return this.type;
        }

        public final void setId(long id) {
            this.id = id;
        }

        public final void setName(String name) {
            // Throws NullPointerException on a null argument, so name stays non-null whenever it
            // is set through this method.
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setType(int type) {
            this.type = type;
        }
    }

    public final List<Object> getMention() {
        return this.mention;
    }

    public final List<TopicItem> getTopic() {
        return this.topic;
    }

    public final void setMention(List<Object> list) {
        this.mention = list;
    }

    public final void setTopic(List<TopicItem> list) {
        this.topic = list;
    }
}
