package com.valdaza.game.engine.base;

/**
 * Retrieving a large file can be used as a background task. So can a piece that
 * does a large amount of processing on some data. The state of the task can be
 * used to determine whether it is finished or not.
 */
public abstract class BackgroundTask {

	/**
	 * Package-private so that TaskThread can set it to 0 once execute returns. The field is
	 * volatile, so another thread polling it sees the change.
	 */
	volatile int state = 1;
	
	private int progress = 0;
	
	private String status;
	
	private TaskThread worker;

    /**
     * Return the state of the Background task: 1 until execute has
     * returned, 0 afterwards.
     */
	public final int getState() {
		return state;
	}

	public final String getStatus() {
		return status;
	}

    /**
     * Method that does the actual work that needs to happen.
     */
	abstract protected void execute();

    /**
     * Run the backgroundtask on a new thread. The caller can keep looping
     * until getState returns 0, and then get some results.
     */
	public final void startTask() {
		// Each call starts another thread on the same task.
		this.worker = new TaskThread(this);

		worker.start();
	}

    /**
     * Get some result of a BackgroudTask. Should be done after startTask().
     *
     * @return an object, which should be cast to the correct class.
     */
	public abstract Object getResult();

    /**
     * Sets the status of the background task and pauses briefly.
     */
	public final void setStatus(String string) {
		status = string;
		try {
			// The 10 ms pause gives polling threads time to read the new status. An interruption
			// is only printed.
			Thread.sleep(10);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public final int getProgress() {
		return progress;
	}

	public final void setProgress(int progress) {
		this.progress = progress;
	}
}
