// Stand-in for a minified annotation of the ACCS push SDK (its AppMonitor dimension marker), which no registry serves.
package e.a.e0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c_2 {
}
