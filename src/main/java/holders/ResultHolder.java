package holders;

import tasks.TaskImpl;
import tasks.TaskSource;

import java.util.Map;

/**
 * Holds the sources still waiting on their tasks, and is also the completion listener that drops
 * one source from its holder's map.
 */
public final class ResultHolder {

    public final Map resultMap;

    public final TaskSource source;

    public ResultHolder(Map resultMap) {
        this.resultMap = resultMap;
        this.source = null;
    }

    /**
     * A listener over holder's map. kind and flag are not used.
     */
    public ResultHolder(ResultHolder holder, TaskSource source, int kind, boolean flag) {
        this.resultMap = holder.resultMap;
        this.source = source;
    }

    public void onComplete(TaskImpl task) {
        resultMap.remove(source);
    }
}
