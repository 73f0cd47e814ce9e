// Stub: replacement for LikeButton's OnLikeListener: told when a tap likes or unlikes the button.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
