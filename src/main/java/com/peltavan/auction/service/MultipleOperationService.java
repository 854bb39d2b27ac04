/*
 * Runs submitted Runnables on one pool of six threads that every instance of this service shares.
 */
package com.peltavan.auction.service;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MultipleOperationService {

    private static Executor operationExecutor = Executors.newFixedThreadPool(6);

    public void submit(Runnable operation) {
        operationExecutor.execute(operation);
    }
}
