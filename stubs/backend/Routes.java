/*
 * Part of the stand-in for the app's server (see Backend): one app area's routes. Every class of
 * package backend named *Routes that implements this is created once per Backend and registers its
 * routes with Backend.get/post/open; it may keep its own state in fields and offer test controls.
 */
package backend;

public interface Routes {

    void register(Backend backend);
}
