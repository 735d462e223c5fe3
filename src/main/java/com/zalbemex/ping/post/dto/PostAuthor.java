package com.zalbemex.ping.post.dto;

import java.util.List;

/**
 * The author of a group post: id, name, avatar and the images of their certifications.
 */
public class PostAuthor {
    public long id;
    public String name;
    public String avatarUrl;
    public List<String> userCertificationImgUrl;
}
