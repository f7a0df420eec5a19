/*
 * Receives each detected shake with its count in the current series.
 */
package com.ixlania.ir.relaxsho;

public interface ShakeCallback {
    void onShake(int count);
}
