package app.rx;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava's Consumer under the name AppListConsumer implements: it takes each emitted app list.
 */
public interface ItemConsumer extends Consumer<Object> {
}
