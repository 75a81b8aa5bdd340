// Stand-in for PlaceHolderView's LoadMoreCallbackBinder (library not served here): told when the last item is reached.
package com.mindorks.placeholderview;

public interface LoadMoreCallbackBinder<T> {

    void bindLoadMore(T resolver);
}
