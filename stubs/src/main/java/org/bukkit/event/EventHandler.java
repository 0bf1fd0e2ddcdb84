// Stand-in for the game server's API (no registry serves it): marks a listener's handler method,
// whose one parameter names the events it takes. With ignoreCancelled it is not run for an event
// that is already cancelled.
package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
    boolean ignoreCancelled() default false;
}
