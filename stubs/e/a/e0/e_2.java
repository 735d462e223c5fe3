// Stand-in for a minified annotation of the ACCS push SDK (its AppMonitor monitor point), which no registry serves.
package e.a.e0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    String module();

    String monitorPoint();
}
