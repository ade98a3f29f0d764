/*
 * Carries the settings of one paged fetch so that its steps can be chained as Function stages.
 * Both branches get the same captured optional, page size, page limit, executor and callback.
 * Selector 0 takes the items gathered so far as a List, and any other selector takes one fetched
 * page result. All captured fields are final, so every stage built for one fetch sees the same
 * settings.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;

public final class PagedFetchFunction implements Function {
   // Picks which paging step apply() forwards to.
   public final int selector;
   public final Optional optional;
   public final int pageSize;
   public final int pageLimit;
   public final ExecutorService executor;
   public final PagedFetcher.ICallback callback;

   public PagedFetchFunction(Optional optional, int pageSize, int pageLimit, ExecutorService executor, PagedFetcher.ICallback callback, int selector) {
      this.selector = selector;
      this.optional = optional;
      this.pageSize = pageSize;
      this.pageLimit = pageLimit;
      this.executor = executor;
      this.callback = callback;
   }

   public final Object apply(Object input) {
      Object result;
      switch(this.selector) {
         case 0:
            result = PagedFetcher.fetchNextPage(this.optional, this.pageSize, this.pageLimit, this.executor, this.callback, (List)input);
            break;
         default:
            result = PagedFetcher.processFetchResult(this.optional, this.pageSize, this.pageLimit, this.executor, this.callback, (PagedFetcher.FetchResult)input);
      }

      return result;
   }
}
