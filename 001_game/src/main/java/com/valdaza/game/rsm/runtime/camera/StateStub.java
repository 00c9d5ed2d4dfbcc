/*
 * Empty holder whose constructor takes a StationCamera and ignores it.
 */
package com.valdaza.game.rsm.runtime.camera;

final class StateStub {

    StateStub(StationCamera camera) {
        super();
    }
}
