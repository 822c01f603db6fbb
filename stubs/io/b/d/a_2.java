/* Stands in for RxJava 2's Action under its shrunk name io.b.d.a_2; RxJava 3 calls it through a method reference. */
package io.b.d;

public interface a_2 {
    void a() throws Exception;
}
