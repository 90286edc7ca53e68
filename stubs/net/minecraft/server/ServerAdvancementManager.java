// Stand-in: reads data/<ns>/advancement/<path>.json from the classpath.
package net.minecraft.server;
import com.google.gson.*;
import java.io.*;
import java.nio.charset.*;
import net.minecraft.advancements.*;
import net.minecraft.resources.*;
public class ServerAdvancementManager {
  public AdvancementHolder get(Identifier id) {
    try (InputStream in = getClass().getResourceAsStream("/data/" + id.getNamespace() + "/advancement/" + id.getPath() + ".json")) {
      return in == null ? null : new AdvancementHolder(id, new Advancement(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
          .getAsJsonObject().getAsJsonObject("criteria").keySet()));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
