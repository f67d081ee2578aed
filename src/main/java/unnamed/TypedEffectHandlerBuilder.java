package unnamed;

import com.spotify.mobius.rx2.RxMobius;

import io.reactivex.ObservableTransformer;

/**
 * Builds one effect handler from handlers per effect subtype, added one at a time through
 * {@link #subtypeBuilder()} (Mobius's subtype effect handler builder).
 */
public final class TypedEffectHandlerBuilder<F, E> {

  private final RxMobius.SubtypeEffectHandlerBuilder<F, E> builder =
      RxMobius.subtypeEffectHandler();

  public RxMobius.SubtypeEffectHandlerBuilder<F, E> subtypeBuilder() {
    return builder;
  }

  public ObservableTransformer<F, E> build() {
    return builder.build();
  }
}
