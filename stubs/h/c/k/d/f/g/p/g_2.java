// Stand-in for a minified type of the Alibaba UT A/B test SDK (the sink a Funnel writes a value
// into for hashing), which no registry serves.
package h.c.k.d.f.g.p;

public interface g_2 {
}
