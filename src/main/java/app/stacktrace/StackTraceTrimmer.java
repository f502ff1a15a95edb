package app.stacktrace;

public final class StackTraceTrimmer implements Trimmer {
  public final MiddleOutTrimmer middleOutTrimmer;
  public final Trimmer[] trimmers;

  public StackTraceTrimmer(Trimmer... trimmers) {
    this.trimmers = trimmers;
    middleOutTrimmer = new MiddleOutTrimmer(1024);
  }


  // Each trimmer works on the original trace until one brings it to 1024 or fewer frames;
  // if none does, the size-limited fallback is applied to the last result.
  @Override
  public final StackTraceElement[] trim(StackTraceElement[] elements) {
    if (elements.length <= 1024) {
      return elements;
    }

    // Traces of 1024 frames or fewer come back as the same array, with no trimmer run.
    StackTraceElement[] result = elements;

    for (Trimmer trimmer : trimmers) {
      if (result.length > 1024) {
        // This always passes the original trace, so trimmer results never chain into one another.
        result = trimmer.trim(elements);
      } else {
        break;
      }
    }


    if (result.length <= 1024) {
      return result;
    } else {
      return middleOutTrimmer.trim(result);
    }
  }

}
