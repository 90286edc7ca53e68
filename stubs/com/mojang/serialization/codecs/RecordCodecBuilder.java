// Stand-in
package com.mojang.serialization.codecs;
import com.mojang.serialization.*;
import java.util.function.*;
public class RecordCodecBuilder<O, F> {
  /**
   * Runs the builder once but returns a codec that decodes nothing, unlike the library's.
   */
  public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
    builder.apply(new Instance<>());
    return new MapCodec<>();
  }
  public static class Instance<O> {
    public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) { return new P3<>(); }
  }
  public static class P3<O, T1, T2, T3> {
    public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> constructor) { return new RecordCodecBuilder<>(); }
  }
  public interface Function3<T1, T2, T3, R> { R apply(T1 t1, T2 t2, T3 t3); }
}
