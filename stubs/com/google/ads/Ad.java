// Stand-in for the ad service's SDK (not the real library): an ad the service hands to its listener.
package com.google.ads;

public interface Ad {
}
