/*
 * Holds one Logger, set once at construction in a final field.
 */
package app.ads.support;

import com.unity3d.ads.core.log.Logger;

public final class LoggerHolder {

   public final Logger logger;

   public LoggerHolder(Logger logger) {
      this.logger = logger;
   }

}
