package com.lorrilia.exhibition.netBody;

import java.util.List;

/**
 * The comments sent during a live, posted when it ends.
 */
public class CommentBody {

    private List<String> comments;

    public CommentBody(List<String> comments) {
        this.comments = comments;
    }

    public List<String> getComments() {
        return comments;
    }

    public void setComments(List<String> comments) {
        this.comments = comments;
    }
}
