// Stub: replacement for LikeButton's OnAnimationEndListener: told when the like animation ends.
package com.like;

public interface OnAnimationEndListener {
    void onAnimationEnd(LikeButton likeButton);
}
