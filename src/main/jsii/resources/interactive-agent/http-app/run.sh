#!/bin/bash
# Entry point under the Lambda Web Adapter: serves the HTTP app on the adapter's port.
# Packages of the function's layers (under /opt/python) are importable in the app's process too.
export PYTHONPATH="${PYTHONPATH:+$PYTHONPATH:}/opt/python"
# With the AWS Distro for OpenTelemetry layer present, the app runs instrumented.
if [ -x /opt/otel-instrument ]; then
  exec /opt/otel-instrument python -m uvicorn interactive_agent_app:app --host 127.0.0.1 --port "${PORT:-8080}"
fi
exec python -m uvicorn interactive_agent_app:app --host 127.0.0.1 --port "${PORT:-8080}"
