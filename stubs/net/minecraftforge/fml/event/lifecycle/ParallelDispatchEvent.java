// Stand-in for Forge 47 (net.minecraftforge), not the real class.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
	private final List<Runnable> work = new ArrayList<>();

	/**
	 * The work runs after every listener has seen the event, when the host calls runEnqueuedWork.
	 */
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		CompletableFuture<Void> done = new CompletableFuture<>();
		this.work.add(() -> {
			work.run();
			done.complete(null);
		});
		return done;
	}

	// Stand-in, not Forge's: the host runs the queued work with this.
	public void runEnqueuedWork() {
		work.forEach(Runnable::run);
	}
}
