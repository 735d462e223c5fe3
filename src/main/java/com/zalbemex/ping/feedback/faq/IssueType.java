/*
 * One selectable feedback category built from config by the repository; selected is set by the
 * config default flag or by the presenter's defaultIssueType.
 */
package com.zalbemex.ping.feedback.faq;

public class IssueType {
    public int id;
    public String name;
    public boolean selected;

    public IssueType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
